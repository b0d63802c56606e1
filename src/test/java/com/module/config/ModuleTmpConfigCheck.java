package com.module.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModuleTmpConfigCheck {
    @Test
    public void roundTrip() {
        Robolectric.setupContentProvider(ConfigProvider.class);
        UserConfig c = ConfigStore.Companion.getUserConfig();
        c.setToken("tok123");
        c.setLatestEmail("a@b.c");
        c.setDbKey("k1");
        assertEquals("tok123", c.getToken());
        assertEquals("a@b.c", c.getLatestEmail());
        assertEquals("k1", c.getDbKey());
        assertEquals(36, c.getAppUuid().length());
        new ConfigStore.ConfigStoreBuilder(org.robolectric.RuntimeEnvironment.getApplication(), "u1").initialize();
        ConfigStore.Companion.getGlobalConfig().setNickname("nick");
        assertEquals("nick", ConfigStore.Companion.getGlobalConfig().getNickname());
        assertEquals("", c.getNickname());
    }
}
