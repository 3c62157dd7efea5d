/*
 * Injection contract the FAQ fragment's component is cast to when it attaches.
 */
package com.ellavia.more;

public interface FAQFragment_GeneratedInjector {
  void injectFaq();
}
