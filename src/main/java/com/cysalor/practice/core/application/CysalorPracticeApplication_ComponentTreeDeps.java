/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.cysalor.practice.core.application;

public final class CysalorPracticeApplication_ComponentTreeDeps {
}
