package com.vallezo.informer.tools.ui.barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Tracks a detected barcode. Each updated barcode is passed on via a "receiver" listener.
 */
class BarcodeTracker extends Tracker<Barcode> {

    interface BarcodeReceiver {
        void receiveBarcode(final Barcode barcode);
    }

    /**
     * May be null. In that case every update is ignored.
     */
    private BarcodeReceiver receiver;

    BarcodeTracker(BarcodeReceiver barcodeReceiver) {
        this.receiver = barcodeReceiver;
    }

    @Override
    public void onNewItem(int id, Barcode item) { }

    /**
     * Passes the updated Barcode on to the receiver, if there is one.
     */
    @Override
    public void onUpdate(final Detector.Detections<Barcode> detectionResults, final Barcode item) {

        // Fires on every update of a tracked barcode, so the receiver may be handed the same
        // barcode more than once.
        if (receiver != null) {
            receiver.receiveBarcode(item);
        }
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults) { }

    @Override
    public void onDone() { }
}
