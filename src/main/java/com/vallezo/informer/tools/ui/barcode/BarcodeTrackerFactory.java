package com.vallezo.informer.tools.ui.barcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Factory for creating a tracker for a new barcode.  The multi-processor uses this factory to create barcode
 * trackers as needed -- one for each barcode. Each tracker reports to the given BarcodeTracker.BarcodeReceiver.
 */
class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    /**
     * This single receiver is shared by every tracker the factory creates.
     */
    private BarcodeTracker.BarcodeReceiver receiver;

    BarcodeTrackerFactory(BarcodeTracker.BarcodeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // A new tracker is created for each barcode the MultiProcessor detects. The barcode
        // argument itself is not used.
        return new BarcodeTracker(receiver);
    }

}
