package yo

import ho.b_2
import ho.c_2
import ho.k_2
import ho.m_2
import ho.p_2
import ho.r_2
import ho.t_2
import no.f_2
import no.h_2

/**
 * One map per declaration kind. Property, getter and setter annotations share the key type m_2, so
 * they stay in separate maps to keep them apart.
 */
open class a_2(
        storage: f_2,
        flags: h_2.f_2<k_2, Int>,
        constructorAnnotations: h_2.f_2<c_2, List<ho.a_2>>,
        classAnnotations: h_2.f_2<b_2, List<ho.a_2>>,
        functionAnnotations: h_2.f_2<ho.h_2, List<ho.a_2>>,
        propertyAnnotations: h_2.f_2<m_2, List<ho.a_2>>,
        propertyGetterAnnotations: h_2.f_2<m_2, List<ho.a_2>>,
        propertySetterAnnotations: h_2.f_2<m_2, List<ho.a_2>>,
        fieldAnnotations: h_2.f_2<ho.f_2, List<ho.a_2>>,
        constantValues: h_2.f_2<m_2, ho.a_2.b_2.c_2>,
        typeAnnotations: h_2.f_2<t_2, List<ho.a_2>>,
        valueParameterAnnotations: h_2.f_2<p_2, List<ho.a_2>>,
        typeParameterAnnotations: h_2.f_2<r_2, List<ho.a_2>>
) {
    /**
     * Each field holds one constructor argument as passed.
     */
    val a: f_2 = storage
    val b: h_2.f_2<c_2, List<ho.a_2>> = constructorAnnotations
    val c: h_2.f_2<b_2, List<ho.a_2>> = classAnnotations
    val d: h_2.f_2<ho.h_2, List<ho.a_2>> = functionAnnotations
    val e: h_2.f_2<m_2, List<ho.a_2>> = propertyAnnotations
    val f: h_2.f_2<m_2, List<ho.a_2>> = propertyGetterAnnotations
    val g: h_2.f_2<m_2, List<ho.a_2>> = propertySetterAnnotations
    val h: h_2.f_2<ho.f_2, List<ho.a_2>> = fieldAnnotations
    /**
     * Maps m_2 to a single value, not to a list.
     */
    val i: h_2.f_2<m_2, ho.a_2.b_2.c_2> = constantValues
    val j: h_2.f_2<t_2, List<ho.a_2>> = typeAnnotations
    val k: h_2.f_2<p_2, List<ho.a_2>> = valueParameterAnnotations
    val l: h_2.f_2<r_2, List<ho.a_2>> = typeParameterAnnotations
}
