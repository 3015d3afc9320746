/*
 * Creates dependency-free IncrementSliceCountUseCase objects; create() returns one shared factory,
 * yet each get() returns a new use case.
 */
package com.cysalor.practice.core.submit.domain.interactor;

import dagger.internal.Factory;

public final class IncrementSliceCountUseCase_Factory implements Factory<IncrementSliceCountUseCase> {
  @Override
  public IncrementSliceCountUseCase get() {
    return newInstance();
  }

  public static IncrementSliceCountUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncrementSliceCountUseCase newInstance() {
    return new IncrementSliceCountUseCase();
  }

  /**
   * Java initializes this holder class on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final IncrementSliceCountUseCase_Factory INSTANCE = new IncrementSliceCountUseCase_Factory();
  }
}
