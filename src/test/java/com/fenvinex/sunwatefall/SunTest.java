package com.fenvinex.sunwatefall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SunTest {

	Sun sun;

	@Before
	public void setUp() {
		sun = Robolectric.buildActivity(Sun.class).setup().get();
	}

	@Test
	public void opensWithThreeButtons() {
		for (int id : new int[] {R.id.button_caidat, R.id.button_moreapp, R.id.button_rate}) {
			assertTrue(sun.findViewById(id) instanceof Button);
		}
		assertFalse(sun.isFinishing());
	}
}
