/*
 * Holds process-wide flags that record which integration steps have been seen: lifecycle
 * callbacks, the application subclass, the splash screen and three role-report types. Other code
 * sets a flag through its setter after reaching the single instance via getInstance. check() then
 * turns the flags into a readable report. Every flag starts false, and in this class only its
 * setter changes it.
 */
package com.mellerel.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 此类用于检测是否已正常配置
 */
public class CheckMasterBean implements Serializable {


    /**
     * A false flag means the step has not been observed yet, and it produces a bullet line in
     * check().
     */
    private boolean onCreate = false;
    private boolean onResume = false;
    private boolean onPause = false;
    private boolean onStop = false;
    private boolean onStart = false;
    private boolean onActivityResult = false;
    private boolean onRestart = false;
    /**
     * Kept and printed by toString, but check() does not consult it, so it never changes the
     * report.
     */
    private boolean onConfigurationChanged = false;
    private boolean onSaveInstanceState = false;
    private boolean superApplication = false;
    private boolean role_type_createrole = false;
    private boolean role_type_levelup = false;
    private boolean role_type_enterserver = false;
    private boolean splashActivity = false;
    /**
     * Static, so the recorded flags last as long as the class stays loaded.
     */
    private static CheckMasterBean checkMasterBean;

    /**
     * Locking on the class makes the null test and the creation one step, so concurrent first
     * callers still get one shared instance.
     */
    public static CheckMasterBean getInstance() {
        synchronized (CheckMasterBean.class) {
            if (checkMasterBean == null){
                checkMasterBean = new CheckMasterBean();
            }
        }
        return checkMasterBean;
    }

    /**
     * Private, so getInstance is the only place in this code that creates an instance.
     */
    private CheckMasterBean() {
    }

    /**
     * The accessors are plain field reads and writes with no locking or checks; calling a setter
     * with false clears a flag again.
     */
    public boolean isOnCreate() {
        return onCreate;
    }

    public void setOnCreate(boolean onCreate) {
        this.onCreate = onCreate;
    }

    public boolean isOnResume() {
        return onResume;
    }

    public void setOnResume(boolean onResume) {
        this.onResume = onResume;
    }

    public boolean isOnPause() {
        return onPause;
    }

    public void setOnPause(boolean onPause) {
        this.onPause = onPause;
    }

    public boolean isOnStop() {
        return onStop;
    }

    public void setOnStop(boolean onStop) {
        this.onStop = onStop;
    }

    public boolean isOnStart() {
        return onStart;
    }

    public void setOnStart(boolean onStart) {
        this.onStart = onStart;
    }

    public boolean isOnActivityResult() {
        return onActivityResult;
    }

    public void setOnActivityResult(boolean onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    public boolean isOnRestart() {
        return onRestart;
    }

    public void setOnRestart(boolean onRestart) {
        this.onRestart = onRestart;
    }

    public boolean isOnConfigurationChanged() {
        return onConfigurationChanged;
    }

    public void setOnConfigurationChanged(boolean onConfigurationChanged) {
        this.onConfigurationChanged = onConfigurationChanged;
    }

    public boolean isOnSaveInstanceState() {
        return onSaveInstanceState;
    }

    public void setOnSaveInstanceState(boolean onSaveInstanceState) {
        this.onSaveInstanceState = onSaveInstanceState;
    }

    public boolean isSuperApplication() {
        return superApplication;
    }

    public void setSuperApplication(boolean superApplication) {
        this.superApplication = superApplication;
    }

    public boolean isRole_type_createrole() {
        return role_type_createrole;
    }

    public void setRole_type_createrole(boolean role_type_createrole) {
        this.role_type_createrole = role_type_createrole;
    }

    public boolean isRole_type_levelup() {
        return role_type_levelup;
    }

    public void setRole_type_levelup(boolean role_type_levelup) {
        this.role_type_levelup = role_type_levelup;
    }

    public boolean isRole_type_enterserver() {
        return role_type_enterserver;
    }

    public void setRole_type_enterserver(boolean role_type_enterserver) {
        this.role_type_enterserver = role_type_enterserver;
    }

    public boolean isSplashActivity() {
        return splashActivity;
    }

    public void setSplashActivity(boolean splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * Lists every flag, including onConfigurationChanged, which check() skips.
     */
    @Override
    public String toString() {
        return "CheckMasterBean [onCreate=" + onCreate + ", onResume=" + onResume + ", onPause=" + onPause
                + ", onStop=" + onStop + ", onStart=" + onStart + ", onActivityResult=" + onActivityResult
                + ", onRestart=" + onRestart + ", onConfigurationChanged=" + onConfigurationChanged
                + ", onSaveInstanceState=" + onSaveInstanceState + ", superApplication=" + superApplication
                + ", role_type_createrole=" + role_type_createrole + ", role_type_levelup=" + role_type_levelup
                + ", role_type_enterserver=" + role_type_enterserver + ", splashActivity=" + splashActivity + "]";
    }

    /**
     * Appends one newline-terminated bullet for each false flag in a fixed order: splash screen,
     * lifecycle callbacks, application subclass, then the three role types. For example, if only
     * onStop and role_type_levelup are false, the result is the onStop line, the levelup line and
     * then the closing note.
     */
    public String check() {
        String check = "";
        if (!isSplashActivity()) {
            check += ("●聚合闪屏(MySplashActivity)未接入,接入方式可以查看文档\n");
        }
        if (!isOnCreate()) {
            check += ("●onCreat()方法未接入\n");
        }
        if (!isOnResume()) {
            check += ("●OnResume()方法未接入\n");
        }
        if (!isOnPause()) {
            check += ("●onPause()方法未接入\n");
        }
        if (!isOnStop()) {
            check += ("●onStop()方法未接入\n");
        }
        if (!isOnStart()) {
            check += ("●onStart()方法未接入\n");
        }
        if (!isOnActivityResult()) {
            check += ("●onActivityResult()方法未接入，或者requestCode、resultCode参数传递不对\n");
        }
        if (!isOnRestart()) {
            check += ("●onRestart()方法未接入\n");
        }
        if (!isOnSaveInstanceState()) {
            check += ("●onSaveInstanceState()方法未接入\n");
        }
        if (!isSuperApplication()) {
            check += ("●未继承superApplication,如有特殊原因无法接入,与我方沟通\n");
        }
        if (!isRole_type_createrole()) {
            check += ("●暂未接收到角色上报类型:createrole(创建角色),请参考demo\n");
        }
        if (!isRole_type_levelup()) {
            check += ("●暂未接收到角色上报类型:levelup(升级),请参考demo\n");
        }
        if (!isRole_type_enterserver()) {
            check += ("●暂未接收到角色上报类型:enterserver(进入区服),请参考demo\n");
        }
        // Each bullet has visible text, so the trimmed string is empty only when no flag was
        // false. In that case the pass message replaces it; otherwise the closing advisory follows
        // the last bullet.
        if(TextUtils.isEmpty(check.trim())){
            check = "√方法接入完整,检测通过";
        }else{
            check += "如若特殊原因无法接入，或者检测有误，请于技术人员联系。注：角色上报检测需要游戏跑完相对应流程（进入区服、创建角色、升级）";
        }
        return check;
    }

}
