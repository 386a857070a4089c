/*
 * Counts a TextView down once per timer tick and keeps it disabled from construction until the
 * count ends. It then restores the verification-code label and cancels its own timer.
 */
package com.yd.bangbendi.constant;

import android.widget.TextView;

import com.yd.bangbendi.R;

import java.util.Timer;
import java.util.TimerTask;

import utils.TaskExecutor;

/**
 * 倒计时
 */
public class CountDownTask extends TimerTask {
	private TextView tvVcode;
	private int data;
	private Timer timer;
	private String suffix = "s后重新获取";
	
	public CountDownTask(int data, TextView tvVcode) {
		this.data = data;
		this.tvVcode = tvVcode;
		this.tvVcode.setEnabled(false);
		suffix = "s后重新获取";
	}
	
	public CountDownTask(int data, TextView tvVcode,String suffix) {
		this.data = data;
		this.tvVcode = tvVcode;
		this.suffix = suffix;
		this.tvVcode.setEnabled(false);
	}

	public Timer schedule() {
		timer = new Timer();
		// The first tick comes after one second, then one every second. A TimerTask accepts only
		// one schedule call; a second call throws IllegalStateException.
		timer.schedule(this, 1000, 1000);
		return timer;
	}

	public Timer schedule(long delay, long period) {
		timer = new Timer();
		timer.schedule(this, delay, period);
		return timer;
	}

	@Override
	public void run() {
		TaskExecutor.runTaskOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The count decrements before it is shown, so data 60 shows 59 on the first tick,
				// and the label comes back on the 60th tick.
				if (--data > 0) {
					tvVcode.setText(data + suffix);
				} else {
					tvVcode.setEnabled(true);
					tvVcode.setText(R.string.get_verification_code);
					timer.cancel();
					timer = null;
				}
			}
		});
	}
}
