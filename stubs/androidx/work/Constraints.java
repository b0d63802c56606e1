/*
 * Stand-in for AndroidX WorkManager (androidx.work), written from the app's callers: requests are
 * kept in memory and run on a background executor after their initial delay; a chain runs each
 * request only after the one before it succeeded. Constraints are kept, not checked (the callers
 * switch every one off). Nothing is persisted across processes.
 */
package androidx.work;

public final class Constraints {
    final NetworkType requiredNetworkType;
    final boolean requiresBatteryNotLow;
    final boolean requiresStorageNotLow;
    final boolean requiresCharging;
    final boolean requiresDeviceIdle;

    Constraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
        requiresBatteryNotLow = builder.requiresBatteryNotLow;
        requiresStorageNotLow = builder.requiresStorageNotLow;
        requiresCharging = builder.requiresCharging;
        requiresDeviceIdle = builder.requiresDeviceIdle;
    }

    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        private boolean requiresBatteryNotLow;
        private boolean requiresStorageNotLow;
        private boolean requiresCharging;
        private boolean requiresDeviceIdle;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            requiredNetworkType = networkType;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean value) {
            requiresBatteryNotLow = value;
            return this;
        }

        public Builder setRequiresStorageNotLow(boolean value) {
            requiresStorageNotLow = value;
            return this;
        }

        public Builder setRequiresCharging(boolean value) {
            requiresCharging = value;
            return this;
        }

        public Builder setRequiresDeviceIdle(boolean value) {
            requiresDeviceIdle = value;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
