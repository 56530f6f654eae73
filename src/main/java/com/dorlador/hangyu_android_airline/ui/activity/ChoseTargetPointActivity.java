/*
 * Shows a choice between a left and a right option, bound through targetVm, and can open the
 * airport list or move on to DemandPlanActivity. onClick flips targetVm's choseLeft flag for the
 * two layouts. The commit button sends the vm's target point as the "newtraget" extra, with
 * "isnew" set to true.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.ChoseTargetBinding;
import com.dorlador.hangyu_android_airline.model.vmmodel.ChoseTargetVm;

public final class ChoseTargetPointActivity extends BaseActivity<ChoseTargetBinding> implements View.OnClickListener {
  /**
   * Starts with the left option selected; the left and right layout clicks change the selection in
   * onClick.
   */
  private ChoseTargetVm targetVm = new ChoseTargetVm();
  private String selectedTarget = "";

  @Override
  protected void initView() {
    // Set before binding, so the vm already holds the left selection when the layout receives it.
    this.targetVm.setChoseLeft(true);

    ChoseTargetBinding binding = (ChoseTargetBinding) this.getBinding();
    if (binding != null) {
      binding.setChoseTarget(this.targetVm);
    }

  }

  @Override
  protected void initData() {
    ChoseTargetBinding binding = (ChoseTargetBinding) this.getBinding();
    if (binding != null) {
      LinearLayout leftLayout = binding.leftLayout;
      if (leftLayout != null) {
        leftLayout.setOnClickListener(this);
      }
    }

    binding = (ChoseTargetBinding) this.getBinding();
    if (binding != null) {
      LinearLayout rightLayout = binding.rightLayout;
      if (rightLayout != null) {
        rightLayout.setOnClickListener(this);
      }
    }

    binding = (ChoseTargetBinding) this.getBinding();
    if (binding != null) {
      TextView titleText = binding.titleText;
      if (titleText != null) {
        titleText.setOnClickListener(this);
      }
    }

    binding = (ChoseTargetBinding) this.getBinding();
    if (binding != null) {
      TextView commitButton = binding.commitButton;
      if (commitButton != null) {
        commitButton.setOnClickListener(this);
      }
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chose_target_point;
  }

  @Override
  public void onClick(View v) {
    Integer viewId = null;
    if (v != null) {
      viewId = v.getId();
    }

    int id = R.id.ll_left;
    if (viewId != null && viewId == id) {
      this.targetVm.setChoseLeft(true);
    } else {
      id = R.id.ll_right;
      // The check is inverted: a matching ll_right click skips this block and selects the right
      // option in the else branch, while every other id falls through to the airport and commit
      // checks.
      if (viewId == null || viewId != id) {
        id = R.id.tv_airport;
        if (viewId != null && viewId == id) {
          com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE3", "DESIGNCHOSE4", true);
          this.startActivityWithAnim(this.getHostActivity(), AirportListActivity.class, null);
        } else {
          id = R.id.bt_tocomit;
          if (viewId != null && viewId == id) {
            Intent intent = new Intent(this.getHostActivity(), DemandPlanActivity.class);
            intent.putExtra("isnew", true);
            // Whatever target point the vm holds at this moment is sent and logged; nothing here
            // checks that it is set.
            intent.putExtra("newtraget", this.targetVm.getTragetPoint());
            Logger.d("   看看发送过去的数据  " + this.targetVm.getTragetPoint());
            this.startIntentWithAnim(this.getHostActivity(), intent);
          }
        }
      } else {
        this.targetVm.setChoseLeft(false);
      }
    }

  }
}
