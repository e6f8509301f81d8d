/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.xs.module_store.data;

class Test {
}
