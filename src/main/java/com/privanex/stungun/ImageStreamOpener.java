/*
 * Opens one of three image assets chosen by the flag: for 0 and 1 the owner is cast to the
 * activity, and for any other value it is cast to LightningGameScene and its activity's assets are
 * used.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ImageStreamOpener implements IInputStreamOpener
{
	final Object owner;
	public final int index;
	
	/**
	 * The owner's type has to match the flag, or open fails with a ClassCastException.
	 */
	public ImageStreamOpener(final Object obj, final int flag)
	{
		this.index = flag;
		this.owner = obj;
	}
	
	@SuppressWarnings("resource")
	@Override
	public final InputStream open() throws IOException 
	{
		switch (index)
		{
			case 0:
				return ((MainActivity)owner).getAssets().open("gfx/finger.png");
			case 1:
				return ((MainActivity)owner).getAssets().open("gfx/info.png");
			case 2:
			default:
				return ((LightningGameScene)owner).activity.getAssets().open("sg_3/body.png");	
		}
	}
}
