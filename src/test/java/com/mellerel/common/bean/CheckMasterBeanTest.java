/*
 * Checks CheckMasterBean.check. With every integration flag set it reports a pass. With one flag
 * cleared, the report starts with the notice for that method, listed exactly once.
 */
package com.mellerel.common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckMasterBeanTest {
	@Test
	public void listsMissingFlagsElsePasses() {
		CheckMasterBean bean = CheckMasterBean.getInstance();
		bean.setSplashActivity(true);
		bean.setOnCreate(true);
		bean.setOnResume(true);
		bean.setOnPause(true);
		bean.setOnStop(true);
		bean.setOnStart(true);
		bean.setOnActivityResult(true);
		bean.setOnRestart(true);
		bean.setOnSaveInstanceState(true);
		bean.setSuperApplication(true);
		bean.setRole_type_createrole(true);
		bean.setRole_type_levelup(true);
		bean.setRole_type_enterserver(true);
		assertEquals("√方法接入完整,检测通过", bean.check());

		bean.setOnStop(false);
		String check = bean.check();
		assertTrue(check.startsWith("●onStop()方法未接入\n如若特殊原因无法接入"));
		// Splitting on the bullet gives one more piece than there are bullets, so subtracting 1
		// counts the listed items; here that count must be 1.
		assertEquals(1, check.split("●").length - 1);
	}
}
