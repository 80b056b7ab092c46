/*
 * Print reader presenter that adds nothing to ReaderBasePresenter; init and start only delegate to
 * the base class.
 */
package com.dorvavo.magclonerreader.reader.activities;

import javax.inject.Inject;

class ReaderPrintPresenter extends ReaderBasePresenter<ReaderPrintPresenter.View> {

    @Inject ReaderPrintPresenter() {
    }

    @Override
    public void init(View view) {
        super.init(view);
    }

    @Override
    protected void start() {
        super.start();
    }

    // Mvp
    interface View extends ReaderBasePresenter.View {
    }
}
