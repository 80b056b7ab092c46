/*
 * An empty presenter with an empty View contract; Dagger can build it through the @Inject
 * no-argument constructor, and it takes no part in the popup's work.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;

import javax.inject.Inject;

/**
 * Presenter of the custom edition download popup. The popup runs the download and its progress
 * itself, so this has no fields of its own.
 */
public class PopupCustomDownloadingPresenter extends BasePresenter<PopupCustomDownloadingPresenter.View> {

    @Inject
    public PopupCustomDownloadingPresenter() {

    }

    public interface View extends BaseView {

    }
}
