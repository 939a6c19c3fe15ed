/*
 * Supplies the body image as a stream, opened from the host scene's activity assets each time the
 * opener is asked for one.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyImageOpener2 implements IInputStreamOpener {
	
	final StunGunScene2 host;
	BodyImageOpener2(StunGunScene2 host){
		this.host = host;
	}
    public InputStream open() throws IOException {
           return host.activity.getAssets().open("sg_5/body.png");
    }
}
