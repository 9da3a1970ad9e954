/*
 * Runs a block on a closeable and closes it afterwards whether the block returns or throws. When
 * the block throws, its exception is remembered and passed to closeFinally so a failing close
 * cannot hide it.
 */
package io.closeable;

import aj.H_2;

import jj.f_2;

import lk.e_2;

import pj.l_2;

import qj.E_2;

public final class CloseablesKt {
    @f_2
    @H_2(version = "1.2")
    public static final <T extends AutoCloseable, R> R use(T t, l_2<? super T, ? extends R> block) throws Exception {
        Throwable cause = null;
        try {
            return block.b(t);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } catch (Throwable rethrown) {
                // Recording the thrown value makes closeFinally swallow any close error, so the
                // block's exception is the one the caller sees.
                cause = rethrown;
                throw rethrown;
            }
        } finally {
            E_2.b(1);
            closeFinally(t, cause);
            E_2.a(1);
        }
    }

    // A failure while closing is dropped when an exception is already on its way out.
    @aj.E_2
    @H_2(version = "1.2")
    public static final void closeFinally(@e_2 AutoCloseable autoCloseable, @e_2 Throwable cause) throws Exception {
        if (autoCloseable == null) {
            return;
        }
        // With no pending exception, an error from close propagates to the caller of use.
        if (cause == null) {
            autoCloseable.close();
            return;
        }
        try {
            autoCloseable.close();
        } catch (Throwable ignored) {
        }
    }
}
