// Stand-in for the AdMost SDK (admost.sdk): the native ad layout description.
package admost.sdk;

public class AdMostViewBinder {
    public final int layoutId;

    private AdMostViewBinder(int layoutId) { this.layoutId = layoutId; }

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) { this.layoutId = layoutId; }

        /**
         * The view ids are ignored in this stub, so the binder keeps only the layout id.
         */
        public Builder titleId(int id) { return this; }

        public Builder textId(int id) { return this; }

        public Builder callToActionId(int id) { return this; }

        public Builder iconImageId(int id) { return this; }

        public Builder mainImageId(int id) { return this; }

        public Builder isRoundedMode(boolean rounded) { return this; }

        public Builder isFixed(boolean fixed) { return this; }

        public AdMostViewBinder build() { return new AdMostViewBinder(layoutId); }
    }
}
