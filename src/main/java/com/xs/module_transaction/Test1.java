/*
 * Declares an empty public class with no fields or methods.
 */
package com.xs.module_transaction;

public class Test1 {

}
