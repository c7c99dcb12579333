package com.MELRAZO.ierek.blogs;

import com.MELRAZO.ierek.conferences.conferencewebview;

/**
 * Shows one blog post: blog_activity hands its HTML over as the "content" extra.
 */
public class blog_content extends conferencewebview {
}
