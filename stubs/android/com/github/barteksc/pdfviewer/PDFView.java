// Stand-in for the PDF viewer view (com.github.barteksc.pdfviewer.PDFView), holding only the
// members the app calls: fromFile(File), then spacing(int) and load() on what it returns. The
// served fork draws through its own native renderer, which cannot load under Robolectric, so this
// view keeps the file and draws its first page with android.graphics.pdf.PdfRenderer, scaled to
// the view's width. Where PdfRenderer cannot open the file (no native code, or not a PDF), it keeps
// the file only, with a page count of 0, and draws nothing. There is no scrolling or zooming.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
  @Nullable
  private File file;
  /** Gap between pages as asked for; only the first page is drawn, so no gap shows. */
  private int spacing;
  private int pageCount;
  @Nullable
  private Bitmap firstPage;
  private final Rect destination = new Rect();

  public PDFView(@NonNull Context context, @Nullable AttributeSet set) {
    super(context, set);
  }

  @NonNull
  public Configurator fromFile(@NonNull File file) {
    return new Configurator(file);
  }

  private void load(@NonNull File file, int spacing) {
    this.file = file;
    this.spacing = spacing;
    this.pageCount = 0;
    this.firstPage = null;
    try (ParcelFileDescriptor descriptor =
             ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
         PdfRenderer renderer = new PdfRenderer(descriptor)) {
      pageCount = renderer.getPageCount();
      if (pageCount > 0) {
        try (PdfRenderer.Page page = renderer.openPage(0)) {
          if (page.getWidth() > 0 && page.getHeight() > 0) {
            int width = getWidth() > 0 ? getWidth() : page.getWidth();
            int height = Math.max(1, Math.round(width * (float) page.getHeight() / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            firstPage = bitmap;
          }
        }
      }
    } catch (IOException | RuntimeException | LinkageError e) {
      // PdfRenderer could not open or draw the file: the file is kept and nothing is drawn.
    }
    invalidate();
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    Bitmap page = firstPage;
    if (page == null || getWidth() == 0) {
      return;
    }
    int height = Math.round(getWidth() * (float) page.getHeight() / page.getWidth());
    destination.set(0, 0, getWidth(), height);
    canvas.drawBitmap(page, null, destination, null);
  }

  /** What fromFile returns: collects the options, then load() shows the file. */
  public class Configurator {
    private final File file;
    private int spacing;

    private Configurator(@NonNull File file) {
      this.file = file;
    }

    /** Gap between pages. */
    @NonNull
    public Configurator spacing(int spacing) {
      this.spacing = spacing;
      return this;
    }

    public void load() {
      PDFView.this.load(file, spacing);
    }
  }
}
