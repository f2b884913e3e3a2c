/*
 * Checks that StabilityPlugin reports the data directory's available blocks times the block size.
 * With 1000 total, 300 free and 250 available blocks, it gives 250 blocks' worth and not 300.
 */
package com.lorrafen.stability.unity;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StabilityPluginTest {

    @Test
    public void availableDiskBytesAreThoseOfTheDataDirectory() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        assertEquals(250L * ShadowStatFs.BLOCK_SIZE, StabilityPlugin.GetAvailableDiskMemoryBytes());
    }
}
