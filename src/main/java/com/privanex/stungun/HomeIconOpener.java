/*
 * Opens an image asset as a stream for texture loading. Kind 0 reads gfx/home.png through a
 * MainActivity, and any other kind reads sg_1/body.png through a GameScene's activity.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeIconOpener implements IInputStreamOpener
{
	public final int kind;
	final Object source;

	public HomeIconOpener(Object source, int kind)
	{
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final InputStream open() throws IOException
	{
		// Kind 0 expects a MainActivity source; any other kind expects a GameScene.
		switch (kind)
		{
			case 0:
			{
				return ((MainActivity) source).getAssets().open("gfx/home.png");
			}
			default:
			{
				return ((GameScene) source).activity.getAssets().open("sg_1/body.png");
			}
		}
	}
}
