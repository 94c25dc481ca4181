package com.raldator.security;

/**
 * Stand-in for the maker's licence check, which can't be had: it always refuses, so the modules
 * that ask it show their error layout.
 */
public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
