package app.main2.animation;

/**
 * Both values are fixed at construction and never change afterwards.
 */
public final class ResourceIds {
    public final int firstId;
    public final int secondId;

    public ResourceIds() {
        this.firstId = 2131099770;
        this.secondId = 2131099771;
    }
}
