/*
 * Exposes the scan screen's views, namely a next button, the DecoratedBarcodeView scanner, a
 * toolbar and two toolbar texts, as public fields, so screen code can drive the scanner and
 * toolbar directly. The subclass passes them in through the constructor in the order declared
 * here, and no data variable exists.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {


    protected ActivityQrcodeScanBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button nextButton
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView
        , android.support.v7.widget.Toolbar toolBar
        , android.widget.TextView titleText
        , android.widget.TextView rightText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.barcodeView = barcodeView;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.rightText = rightText;
    }


    // views
    public final android.widget.Button nextButton;
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;
    public final android.support.v7.widget.Toolbar toolBar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView rightText;

}
