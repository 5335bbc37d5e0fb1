package com.torritra;

/**
 * Ids of the data binding variables. The layouts declare no variables, so only _all is here.
 */
public class BR {
    public static final int _all = 0;
}
