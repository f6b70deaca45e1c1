package app.splash;

import java.util.Objects;

import space.xy.game.app.SpaceXY;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        Thread.UncaughtExceptionHandler next = this.defaultHandler;

        int val = SpaceXY.TEMP_CONSTANT;
        Objects.requireNonNull(s6.a_2.a);
        // hand the crash to every planted log tree
        for (s6.a_2.c_2 tree : s6.a_2.c) {
            tree.b(e);
        }
        if(next != null) {
            next.uncaughtException(thread, e);
        }

    }

    public CrashReporter(Thread.UncaughtExceptionHandler handler) {
        super();
        this.defaultHandler = handler;
    }
}
