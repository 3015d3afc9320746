/*
 * Gives Executor a distinct type so injection can bind executor implementations by it.
 */
package com.cysalor.rx.data.executors

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
