/*
 * Empty package-private class, reachable only from within this package.
 */
package com.xs.module_chat.data;

class Test {
}
