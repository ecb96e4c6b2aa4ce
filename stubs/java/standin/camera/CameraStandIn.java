/*
 * Lets CameraX run on a host with no camera. getCameraXConfig builds one Device and hands it to
 * the camera factory, so every camera lookup returns that same Device. Control writes torch and
 * zoom changes into Info's LiveData, so observers of Info see them. The surface manager gives
 * every stream 640x480, and the use-case defaults plug Shutter in as ImageCapture's picture taker.
 */
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.imagecapture.ImagePipeline;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the phone's camera, which this host (Robolectric) has not: the CameraX back end that
 * camera-camera2 is on a phone, named in the manifest as CameraX's default config provider. It has
 * one back camera that binds use cases without a capture session. A still capture writes the frame
 * the lens sees (a plain grey frame, 640x480, as JPEG) to the file ImageCapture asks for and
 * reports it saved to ImageCapture's own callback; torch, zoom and focus are kept as states.
 */
public final class CameraStandIn implements CameraXConfig.Provider {

    static final Size FRAME = new Size(640, 480);

    @Override
    public CameraXConfig getCameraXConfig() {
        Device device = new Device();
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, thread, selector, timeout, config, calculator) -> new Factory(device))
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new Surfaces())
                .setUseCaseConfigFactoryProvider(context -> new UseCaseConfigs())
                .build();
    }

    /** Takes a picture: the frame as JPEG into the requested file, then the saved callback. */
    static final class Shutter implements TakePictureManager {
        private ImagePipeline pipeline;

        @Override public void setImagePipeline(ImagePipeline imagePipeline) { pipeline = imagePipeline; }
        @Override public ImagePipeline getImagePipeline() { return pipeline; }

        @Override
        public void offerRequest(TakePictureRequest request) {
            ImageCapture.OnImageSavedCallback callback = request.getOnDiskCallback();
            File file = request.getOutputFileOptions() == null ? null : request.getOutputFileOptions().getFile();
            // Requests with no on-disk callback or no file, such as in-memory captures or
            // MediaStore and stream outputs, are dropped here with no callback at all, whereas
            // CameraX delivers or fails them.
            if (callback == null || file == null) return;
            Bitmap frame = Bitmap.createBitmap(FRAME.getWidth(), FRAME.getHeight(), Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF808080);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, request.getJpegQuality(), out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Cannot save the picture", e));
                return;
            }
            callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file), ImageFormat.JPEG));
        }

        @Override public void pause() {}
        @Override public void resume() {}
        @Override public void abortRequests() {}
        @Override public boolean hasCapturingRequest() { return false; }
        @Override public RequestWithCallback getCapturingRequest() { return null; }
        @Override public List<RequestWithCallback> getIncompleteRequests() { return new ArrayList<>(); }
    }

    /** The one back camera. */
    static final class Device implements CameraInternal {
        final Info info = new Info();
        final Control control = new Control(info);
        private final LiveDataObservable<State> state = new LiveDataObservable<>();

        Device() { state.postValue(State.CLOSED); }

        @Override public void open() { state.postValue(State.OPEN); }
        @Override public void close() { state.postValue(State.CLOSED); }
        @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        @Override public Observable<State> getCameraState() { return state; }
        @Override public void attachUseCases(Collection<UseCase> useCases) { useCases.forEach(UseCase::onSessionStart); }
        @Override public void detachUseCases(Collection<UseCase> useCases) { useCases.forEach(UseCase::onSessionStop); }
        @Override public CameraControlInternal getCameraControlInternal() { return control; }
        @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(UseCase useCase) {}
        @Override public void onUseCaseInactive(UseCase useCase) {}
        @Override public void onUseCaseUpdated(UseCase useCase) {}
        @Override public void onUseCaseReset(UseCase useCase) {}
    }

    static final class Info implements CameraInfoInternal {
        final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(ImmutableZoomState.create(1f, 4f, 1f, 0f));

        @Override public String getCameraId() { return "0"; }
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return true; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }
        /**
         * Always a new LiveData fixed at OPEN, whatever Device.open or close posted, whereas
         * camera2's CameraInfo returns one LiveData that follows the camera as it opens, is open
         * and closes.
         */
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
        @Override public String getImplementationType() { return CameraInfo.IMPLEMENTATION_TYPE_FAKE; }
        @Override public CameraSelector getCameraSelector() { return CameraSelector.DEFAULT_BACK_CAMERA; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {}
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {}
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() { return Set.of(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888); }
        @Override public List<Size> getSupportedResolutions(int format) { return List.of(FRAME); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return List.of(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Set.of(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Set.of(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Set.of(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return List.of(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return List.of(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, FRAME.getWidth(), FRAME.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @Override public android.util.Rational getExposureCompensationStep() { return android.util.Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
    }

    static final class Control implements CameraControlInternal {
        private final Info info;
        private int flashMode = ImageCapture.FLASH_MODE_OFF;
        private Config interop = OptionsBundle.emptyBundle();
        private boolean zslDisabled;

        Control(Info info) { this.info = info; }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            info.torch.postValue(on ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            ZoomState now = info.zoom.getValue();
            // An out-of-range ratio is clamped here: 8 becomes 4, with linear (4-1)/(4-1) = 1.
            // CameraX's camera2 control instead fails the returned future with
            // IllegalArgumentException.
            float clamped = Math.max(now.getMinZoomRatio(), Math.min(now.getMaxZoomRatio(), ratio));
            float linear = (clamped - now.getMinZoomRatio()) / (now.getMaxZoomRatio() - now.getMinZoomRatio());
            info.zoom.setValue(ImmutableZoomState.create(clamped, now.getMaxZoomRatio(), now.getMinZoomRatio(), linear));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linear) {
            ZoomState now = info.zoom.getValue();
            // A linear value outside 0..1 is not refused here: 1.5 gives 1 + 1.5*3 = 5.5, which is
            // then clamped to 4, while CameraX fails such a request.
            return setZoomRatio(now.getMinZoomRatio() + linear * (now.getMaxZoomRatio() - now.getMinZoomRatio()));
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            // Reports focus as successful at once, with no metering, whereas camera2 completes
            // only after the focus scan and can report failure.
            return Futures.immediateFuture(FocusMeteringResult.create(true));
        }

        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        /**
         * Ignores the index and answers 0, whereas camera2 applies the index and answers it once
         * exposure settles.
         */
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(0); }
        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int mode) { flashMode = mode; }
        @Override public void addZslConfig(SessionConfig.Builder builder) {}
        @Override public void clearZslConfig() {}
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) { zslDisabled = disabled; }
        @Override public boolean isZslDisabledByByUserCaseConfig() { return zslDisabled; }
        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config config) { interop = config; }
        @Override public void clearInteropConfig() { interop = OptionsBundle.emptyBundle(); }
        @Override public Config getInteropConfig() { return interop; }

        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int mode, int flashType) {
            // Sends nothing to a device and completes at once with no results, whereas camera2
            // issues the capture requests and completes when they are captured.
            return Futures.immediateFuture(new ArrayList<>());
        }
    }

    static final class Factory implements CameraFactory {
        private final Device device;

        Factory(Device device) { this.device = device; }

        @Override public CameraInternal getCamera(String id) { return device; }
        @Override public Set<String> getAvailableCameraIds() { return Set.of("0"); }
        @Override public Object getCameraManager() { return null; }
        @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() { return ConstantObservable.withValue(List.of(CameraIdentifier.create("0"))); }
        @Override public void onCameraIdsUpdated(List<String> ids) {}

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return new CameraCoordinator() {
                private int mode;

                @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return new ArrayList<>(); }
                @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return new ArrayList<>(); }
                @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) {}
                @Override public String getPairedConcurrentCameraId(String id) { return null; }
                @Override public int getCameraOperatingMode() { return mode; }
                @Override public void setCameraOperatingMode(int operatingMode) { mode = operatingMode; }
                @Override public void addListener(ConcurrentCameraModeListener listener) {}
                @Override public void removeListener(ConcurrentCameraModeListener listener) {}
                @Override public void shutdown() {}
                @Override public void onCamerasUpdated(List<String> ids) {}
            };
        }
    }

    /** Every use case gets the camera's one frame size. */
    static final class Surfaces implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int mode, String id, int format, Size size, StreamUseCase streamUseCase) {
            return SurfaceConfig.create(format == ImageFormat.JPEG ? SurfaceConfig.ConfigType.JPEG : SurfaceConfig.ConfigType.PRIV,
                    SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String id, List<AttachedSurfaceInfo> attached,
                Map<UseCaseConfig<?>, List<Size>> sizes, boolean preview, boolean ultraHdr, boolean highSpeed, boolean featureCombination) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> config : sizes.keySet()) specs.put(config, StreamSpec.builder(FRAME).build());
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(List<String> ids) {}
    }

    /** The use cases' defaults: no capture session to unpack into, still captures by the shutter above. */
    static final class UseCaseConfigs implements UseCaseConfigFactory {
        @Override
        public Config getConfig(CaptureType type, int mode) {
            MutableOptionsBundle config = MutableOptionsBundle.create();
            config.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (SessionConfig.OptionUnpacker) (size, useCase, builder) -> {});
            config.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (CaptureConfig.OptionUnpacker) (useCase, builder) -> {});
            if (type == CaptureType.IMAGE_CAPTURE)
                config.insertOption(UseCaseConfig.OPTION_TAKE_PICTURE_MANAGER_PROVIDER, (TakePictureManager.Provider) control -> new Shutter());
            return OptionsBundle.from(config);
        }
    }
}
