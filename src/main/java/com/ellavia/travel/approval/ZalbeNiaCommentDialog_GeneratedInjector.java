/*
 * Single inject method, invoked from onAttach until the instance is injected.
 */
package com.ellavia.travel.approval;

public interface ZalbeNiaCommentDialog_GeneratedInjector {
    void injectCommentDialog();
}
