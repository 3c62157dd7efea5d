package com.ellavia.more.jobOpenings;

/**
 * The Hilt base casts its generated component to this type.
 */
public interface TalvoVanFragment_GeneratedInjector {
    /**
     * Injects the dependencies into {@link TalvoVanFragment}.
     */
    void injectTalvoVanFragment();

}
