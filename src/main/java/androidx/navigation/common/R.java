package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int action = 2130903042;
        public static final int argType = 2130903104;
        public static final int destination = 2130903408;
        public static final int enterAnim = 2130903469;
        public static final int exitAnim = 2130903481;
        public static final int launchSingleTop = 2130903662;
        public static final int mimeType = 2130903826;
        public static final int nullable = 2130903884;
        public static final int popEnterAnim = 2130903926;
        public static final int popExitAnim = 2130903927;
        public static final int popUpTo = 2130903928;
        public static final int popUpToInclusive = 2130903929;
        public static final int popUpToSaveState = 2130903930;
        public static final int restoreState = 2130903966;
        public static final int route = 2130903976;
        public static final int startDestination = 2130904046;
        public static final int uri = 2130904248;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;
        public static final int NavGraphNavigator_startDestination = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_android_label = 0;
        public static final int Navigator_route = 2;
        public static final int[] NavAction = new int[]{16842960, 2130903408, 2130903469, 2130903481, 2130903662, 2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903966};
        public static final int[] NavArgument = new int[]{16842755, 16843245, 2130903104, 2130903884};
        public static final int[] NavDeepLink = new int[]{16844014, 2130903042, 2130903826, 2130904248};
        public static final int[] NavGraphNavigator = new int[]{2130904046};
        public static final int[] Navigator = new int[]{16842753, 16842960, 2130903976};

        private styleable() {
        }
    }
}
