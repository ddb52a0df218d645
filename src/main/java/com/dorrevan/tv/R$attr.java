package com.dorrevan.tv;

/**
 * Empty because no attribute resources are defined; fields appear here once one is added.
 */
public final class R$attr {
}
