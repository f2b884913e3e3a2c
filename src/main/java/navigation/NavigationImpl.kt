/*
 * Forwards each navigation call unchanged to the given AppNavigator and adds no logic of its own.
 */
package navigation

import navigator.AppNavigator

class NavigationImpl(private val navigator : AppNavigator) :
    Navigation {
    override fun openMain() {
        navigator.openMain()
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun openWebPage(title: String, url: String) {
        navigator.openWebPage(title,  url)
    }
}
