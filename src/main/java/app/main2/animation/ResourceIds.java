/*
 * Holds the drawable resource ids of the two card images, set once in the constructor.
 */
package app.main2.animation;

import com.renbedor.firstgreen.R;

public final class ResourceIds {
    public final int firstId;
    public final int secondId;

    public ResourceIds() {
        this.firstId = R.drawable.card_first;
        this.secondId = R.drawable.card_second;
    }
}
