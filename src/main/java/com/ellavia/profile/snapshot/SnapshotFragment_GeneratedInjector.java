/*
 * Declares the method Hilt_SnapshotFragment calls with itself to inject dependencies.
 */
package com.ellavia.profile.snapshot;

public interface SnapshotFragment_GeneratedInjector {
  void injectSnapshotFragment(SnapshotFragment snapshotFragment);
}
