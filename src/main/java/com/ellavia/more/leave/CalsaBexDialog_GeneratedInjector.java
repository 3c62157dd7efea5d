package com.ellavia.more.leave;

/**
 * The Hilt base casts its generated component to this type.
 */
public interface CalsaBexDialog_GeneratedInjector {
    /**
     * Injects the dependencies into {@link CalsaBexDialog}.
     */
    void injectCalsaBexDialog();

}
