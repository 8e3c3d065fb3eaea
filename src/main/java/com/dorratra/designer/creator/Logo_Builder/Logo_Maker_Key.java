/*
 * A read-only holder whose key stays null unless filled from outside.
 */
package com.dorratra.designer.creator.Logo_Builder;

/** The content server's answer to the key request: the key later requests send. */
public class Logo_Maker_Key {
    private String key;

    public String getKey() {
        return key;
    }
}
