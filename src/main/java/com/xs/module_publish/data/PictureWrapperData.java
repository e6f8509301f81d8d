package com.xs.module_publish.data;

/**
 * One cell of the publish screen's picture grid: type 0 is the "add" cell, any other type a
 * picture, whose path is its local file or its uploaded address.
 */
public class PictureWrapperData {
    private String path;
    private int type;

    public PictureWrapperData(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
