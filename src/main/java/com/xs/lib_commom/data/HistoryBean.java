package com.xs.lib_commom.data;

/**
 * One search-history entry of the history list endpoint.
 */
public class HistoryBean {
}
