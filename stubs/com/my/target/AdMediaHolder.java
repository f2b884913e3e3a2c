package com.my.target;

/**
 * Stand-in for myTarget's media holder, which a layout is given along with its views.
 */
public class AdMediaHolder {
}
