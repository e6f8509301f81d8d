/*
 * Holds fragment route path strings, grouped by area, each built from a private prefix plus a
 * segment. HOME.PAGER_HOME, for instance, is "/home_fragment/HOME".
 */
package com.xs.lib_base.router;

public class RouterFragmentPath {

    public static class HOME {
        private static final String HOME_FRAGMENT = "/home_fragment";
        public static final String PAGER_HOME = HOME_FRAGMENT + "/HOME";
        public static final String PAGER_LOGIN = HOME_FRAGMENT + "/Login";
    }

    public static class MINE {
        private static final String MINE_FRAGMENT = "/mine_fragment";
        public static final String mine = MINE_FRAGMENT + "/mine";
        public static final String location = MINE_FRAGMENT + "/location";
    }

    public static class STORE {
        /**
         * Inside STORE, the name STORE in an expression means this string field, which hides the
         * class name. PAGER_STORE is therefore "/module_store/store_fragment".
         */
        private static final String STORE = "/module_store";
        public static final String PAGER_STORE = STORE + "/store_fragment";

    }

    public static class PUBLISH {
        private static final String PUBLISH_FRAGMENT = "/publish_fragment";
        /**
         * Resolves to "/publish_fragment/publish".
         */
        public static final String PAGER_PUBLISH = PUBLISH_FRAGMENT + "/publish";
        
    }
}
