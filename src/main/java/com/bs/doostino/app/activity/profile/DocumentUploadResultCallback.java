/*
 * Receives a list of file paths from an activity result, uploads the first path as a JPEG file
 * part in a hand-built multipart form body, and then applies the last path as the activity's
 * avatar. The upload is enqueued with a StatusCallback and runs asynchronously. A null list does
 * nothing.
 */
package com.bs.doostino.app.activity.profile;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.network.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.internal.Util;
import okio.ByteString;
import app.images.UploadHelper;
import app.listeners.StatusCallback;

public final class DocumentUploadResultCallback implements ActivityResultCallback<List<String>>
{

	public final ProfileEditActivity activity;

	public DocumentUploadResultCallback(ProfileEditActivity profileEditActivity) {
		this.activity = profileEditActivity;
	}

	@Override
	public final void onActivityResult(List<String> list)
	{
		final var activity = this.activity;
		if (list != null)
		{
			// Only index 0 is uploaded; when the list holds a single path, that same file is
			// uploaded and also applied as the avatar below.
			final var file = new File(list.get(0));
			final var uploadHelper = new UploadHelper(file, "image/jpeg", new EmptyUploadProgressListener());
			final var uuid = UUID.randomUUID().toString();
			// multipart/form-data body with a single "file" part, using the UUID as boundary
			final ByteString boundary = ByteString.Companion.encodeUtf8(uuid);
			final var parts = new ArrayList<MultipartBody.Part>();
			final MediaType type = MultipartBody.FORM;
			// MultipartBody.FORM has the top-level type multipart, so this check passes.
			if (!"multipart".equals(type.type())) {
				throw new IllegalArgumentException("multipart != " + type);
			}
			parts.add(MultipartBody.Part.Companion.createFormData("file", file.getName(), uploadHelper));
			// One part was added on the line above, so the list is not empty at this point.
			if (parts.isEmpty()) {
				throw new IllegalStateException("Multipart body must have at least one part.");
			}
			ApiClient.getApiCalls(activity).profileUploadDoc(new MultipartBody(boundary, type, Util.toImmutableList(parts))).enqueue(new StatusCallback());
			// The avatar is applied right after the request is enqueued, not in the upload
			// callback, so it is shown even if the upload later fails.
			activity.applyAvatar(new File(list.get(list.size() - 1)));
		}
	}
}
