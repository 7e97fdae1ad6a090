package com.selvovel.yan.xlbakg6;

import android.app.Activity;
import android.os.Bundle;

import com.hzdongli.heartsay.R;

import java.util.Date;

public class Ybzzqa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass setup has to run before the layout is set.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.xinyan_com_selvovel_yan_xlbakg6_activity_ybzzqa0);
	}

	/**
	 * Print whether time is moving forward, backwards, or standing still!
	 */
	public void printTimeDirection() {
		long startTime = System.currentTimeMillis();
		// Each test below reads currentTimeMillis() again, so the branches compare startTime
		// against separate later reads of the wall clock, which can be set back.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Just throw an exception, wrapping whatever other exception was handled.
	 */
	public void throwWrappedFailure() {
		try {
			// This method never returns normally: the checked exception is always caught and
			// rethrown wrapped, so callers get a RuntimeException whose cause carries "Failed",
			// and no throws clause is needed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Print whether time is moving forward, backwards, or standing still!
	 */
	public void printTimeDirectionAlt() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Print whether time is moving forward, backwards, or standing still!
	 */
	public void printTimeDirectionCheck() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Just throw an exception, wrapping whatever other exception was handled.
	 */
	public void throwWrappedFailureAlt() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Say hello.
	 * @param args : unused
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Say hello.
	 * @param args : unused
	 */
	public static void sayHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Say hello again.
	 * @param args : unused
	 */
	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * @return Just return the current date
	 */
	public Date getCurrentDate() {
		// Each call builds a new Date, so callers never share one instance.
		return new Date();
	}

	/**
	 * Get timestamp.
	 * @return the current timestamp
	 */
	public Date getCurrentTimestamp() {
		return new Date();
	}

}
