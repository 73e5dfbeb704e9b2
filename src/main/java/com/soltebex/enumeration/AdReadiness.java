/*
 * Lists three ad readiness states: ready, not ready and unknown.
 */
package com.soltebex.enumeration;

public enum AdReadiness {
  READY,
  NOT_READY,
  UNKNOWN
}
