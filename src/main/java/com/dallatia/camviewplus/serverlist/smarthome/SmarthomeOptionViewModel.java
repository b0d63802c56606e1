package com.dallatia.camviewplus.serverlist.smarthome;

/**
 * View model bound to the smart home option page; the page itself fills the list of assistants.
 */
public class SmarthomeOptionViewModel {
}
