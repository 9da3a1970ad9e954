// Stand-in for the FBReader e-book engine's CancelMenuHelper: the description of a back-menu choice.
package org.geometerplus.fbreader.fbreader.options;

public class CancelMenuHelper {

    public enum ActionType {
        /**
         * Only close of the engine's choices exists here.
         */
        close
    }

    public static class ActionDescription {
        public final ActionType Type;
        public final String Title;

        public ActionDescription(ActionType type, String title) {
            this.Type = type;
            this.Title = title;
        }
    }
}
