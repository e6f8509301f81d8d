/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.xs.lib_base.thirdparty;

class Test {
}
