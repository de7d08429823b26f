/*
 * Screen that runs a camera barcode scanner and turns the first scanned value into a product
 * search. onCreate inflates the layout, binds the views and starts the scan-line animation.
 * onStart attaches the overlay and subscribes to the scanner's barcode stream on the main thread,
 * keeping the subscription in disposable, and onStop disposes it. A scanned value is added to
 * search history and passed to ProductListActivity as the search keyword, then this screen
 * finishes.
 */
package com.renronor.ecommerce.screens.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bobekos.bobek.scanner.BarcodeView;
import com.google.android.gms.vision.barcode.Barcode;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.screens.product.ProductListActivity;

import app.scan.camera.view.listeners.BarcodeScanListener;
import app.cart.store.SearchHistory;
import app.cart.ui.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BarcodeActivity extends BaseActivity {
    
    @BindView(R.id.barcodeView)
    public BarcodeView barcodeView;
    @BindView(R.id.scanner_line_view)
    public View scannerLine;
    /**
     * Set in onSubscribe during onStart, and disposed both in onNext and in onStop, so onStop
     * relies on onStart having subscribed first.
     */
    public Disposable disposable;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        // This must follow setContentView so the @BindView fields can find their views;
        // scannerLine is used just below.
        ButterKnife.bind(this);
        
        setupHomeToolbar();
        showTitle("Scan Barcode");
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.scanner_up_down_anim);
        scannerLine.startAnimation(myAnim);
        clearTransientViews();
    }
    
    @Override
    public void onStart() {
        
        super.onStart();
        // Subscribing in onStart and disposing in onStop ties the stream to the visible lifecycle,
        // so coming back to the screen subscribes again.
        barcodeView.drawOverlay(new BarcodeScanListener(this));
        barcodeView.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Barcode>() {
            
            @Override
            public void onSubscribe(Disposable d) {
                
                disposable = d;
            }
            
            @Override
            public void onNext(Barcode barcodeResult) {
                
                // Only the first scanned code is used; stop listening before leaving
                disposable.dispose();
                Activity activity = BarcodeActivity.this;
                // The decoded text is used unchanged as both the history entry and the search
                // keyword.
                String keyword = barcodeResult.displayValue;
                SearchHistory.getInstance().addSearchTerm(keyword);
                Intent intent = new Intent(activity, ProductListActivity.class);
                intent.putExtra("search_keyword", keyword);
                intent.putExtra("is_catalog_specific", true);
                // SINGLE_TOP reuses a ProductListActivity already at the top of the task instead
                // of stacking another one, and finish then drops the scanner from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
            
            @Override
            public void onError(Throwable e) {
                // Any scanner error shows a toast and closes the screen.
                showMessageToastIfNotEmpty("Unable to scan barcode");
                finish();
            }
            
            @Override
            public void onComplete() {
            }
        });
    }
    
    @Override
    public void onStop() {
        
        super.onStop();
        disposable.dispose();
    }
}
