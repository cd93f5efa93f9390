/*
 * A fragment subclass whose initPresenter is empty, so it creates and registers no presenter.
 */
package com.evrilor.yinhedao.job.ui;

import com.evrilor.yinhedao.common.BaseMVPFragment;

/**
 * 旧版消息页：HomeActivity 仍创建它，但消息 tab 显示的是 MsgFragment2
 */
public class MsgFragment extends BaseMVPFragment {

    @Override
    protected void initPresenter() {

    }
}
