/*
 * Click listener that forwards every click, with the clicked View unchanged, to onViewClicked on
 * the ViewHolder passed to create.
 */
package com.prireto.jaguar.feature.security;

import android.view.View;

final class SecurityClickListener implements View.OnClickListener {

    private final SecurityActivity.ViewHolder presenter;

    private SecurityClickListener(SecurityActivity.ViewHolder presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(SecurityActivity.ViewHolder presenter) {

        return new SecurityClickListener(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onViewClicked(view);
    }
}
