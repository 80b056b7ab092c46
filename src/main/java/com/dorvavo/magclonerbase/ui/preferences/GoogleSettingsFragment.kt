/*
 * Concrete settings screen that builds its dependencies from the application component. It uses
 * the injected GoogleSettingsPresenter as its settings presenter and sends logout through a
 * separate LogoutPresenter.
 */
package com.dorvavo.magclonerbase.ui.preferences

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter

import javax.inject.Inject

class GoogleSettingsFragment : BaseSettingsFragment(), LogoutPresenter.View {

    /**
     * Called from the base onCreate; injection fills both lateinit fields, so
     * mLogoutPresenter.init must come after it.
     */
    override fun onInject() {
        (activity.application as BaseApplication).appComponent.plusActivityComponent(ActivityModule(activity)).inject(this)
        mLogoutPresenter.init(this)
    }

    @Inject
    lateinit var presenter: GoogleSettingsPresenter

    override val settingsPresenter: SettingsPresenter
        get() = presenter

    @Inject
    lateinit var mLogoutPresenter: LogoutPresenter

    override fun setResultAndFinish(result: Int) {
        if (activity != null) {
            activity.setResult(result)
            activity.finish()
        }
    }

    override fun startLogout() {
        mLogoutPresenter.beginLogout()
    }

}
