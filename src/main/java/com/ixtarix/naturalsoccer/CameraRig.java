/*
 * Follow camera for the pitch. startPos is eased each update toward a target vector and clamped to
 * viewBounds. viewBounds is recomputed from distance, fov, angle, offset and margin whenever one
 * of them changes, so the visible area stays near the pitch. rotate turns input directions by the
 * camera angle. clipTo clamps a point into a separate focus rectangle around an anchor.
 */
package com.ixtarix.naturalsoccer;

public class CameraRig extends CameraModifier
{
    public float zoom;
    private float angle;
    private float offset;
    private Vector32 target;
    private float sinAngle;
    private float cosAngle;
    private float distance;
    /**
     * Scratch vector for update, reused each call to hold the offset from target to startPos.
     */
    Vector32 cameraPosition;
    private final Bounds viewBounds;
    private final Bounds focusBounds;
    private float fov;
    public final Vector32 offsetVector;
    private float blend;
    private float margin;
    private final GameContext match;

    public CameraRig(GameContext match) {
        this.cameraPosition = new Vector32();
        this.viewBounds = new Bounds();
        this.focusBounds = new Bounds();
        this.fov = 30.0f;
        this.offsetVector = new Vector32();
        this.blend = 1.0f;
        this.margin = 2.0f;
        this.match = match;
        // The camera starts at height 60, matching the distance set on the next line.
        this.startPos.z = 60.0f;
        this.setDistance(60.0f);
    }

    public void setDistance(float distance) {
        this.distance = distance;
        this.updateBounds();
    }

    public void setAngle(float angle) {
        this.angle = angle;
        this.applyAngle();
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        this.applyAngle();
    }

    /**
     * Sets all three values and runs applyAngle once, so the bounds are rebuilt a single time. It
     * also snaps startPos.z straight to the new distance, where update would only ease toward it.
     */
    public void configure(float distance, float zoom, float angle) {
        final Vector32 pos = this.startPos;
        final float assign = distance;
        pos.z = assign;
        this.distance = assign;
        this.zoom = zoom;
        this.angle = angle;
        this.applyAngle();
    }

    private void applyAngle() {
        final double angleRads = Math.toRadians(this.angle);
        // A zoom-length vector pointing along the camera angle. At angle 0 and zoom 1 it is (0,
        // 1).
        this.offsetVector.set2D(-(float)Math.sin(angleRads) * this.zoom, (float)Math.cos(angleRads) * this.zoom);
        // Sine and cosine are cached for rotate and for both bounds calculations.
        this.sinAngle = (float)Math.sin(angleRads);
        this.cosAngle = (float)Math.cos(angleRads);
        this.updateBounds();
    }

    // keeps the visible area inside the pitch plus a margin
    protected void updateBounds() {

        // The view's half extents come from the tangent of half the fov times distance. For fov 30
        // and distance 60 that is tan(15°)*60 ≈ 16.08, scaled by the angle and offset terms. At
        // angle 0 and offset 0, hor is 0 and ver ≈ 16.08.
        final float projWidth = Math.abs(this.offset * this.cosAngle + this.sinAngle);
        final float projHeight = Math.abs(this.offset * this.sinAngle + this.cosAngle);
        final float verticalFOV = (float)(Math.tan(Math.toRadians(this.fov / 2.0f)) * this.distance);
        final float hor = projWidth * verticalFOV;
        final float ver = projHeight * verticalFOV;
        // X uses goalWidth and y uses pitchLength as the field extents, and y gets twice the
        // margin. With margin 2, minX becomes hor-2 and minY becomes ver-4.
        this.viewBounds.minX = hor - this.margin;
        this.viewBounds.maxX = this.match.config.goalWidth - hor + this.margin;
        this.viewBounds.minY = ver - 2.0f * this.margin;
        this.viewBounds.maxY = this.match.config.pitchLength - ver + 2.0f * this.margin;
        // If the view is wider than the allowed range, min and max collapse to the centre, so
        // clamp pins that axis to the middle.
        if (this.viewBounds.minX > this.viewBounds.maxX) {
            this.viewBounds.minX = this.viewBounds.maxX = this.match.config.goalWidth / 2.0f;
        }
        if (this.viewBounds.minY > this.viewBounds.maxY) {
            this.viewBounds.minY = this.viewBounds.maxY = this.match.config.pitchLength / 2.0f;
        }
    }

    /**
     * Requires target to be set first through follow or followTarget.
     */
    public void update(final float deltaTime) {
        this.cameraPosition.copyFrom(this.startPos);
        // Offset from target to camera, flattened to the ground plane so only x and y are chased.
        this.cameraPosition.subtract(this.target);
        this.cameraPosition.z = 0.0f;
        // Each call moves startPos 7.5% of the way toward the target, scaled by blend. A 10-unit
        // gap with blend 1 closes by 0.75.
        this.startPos.addScaled(this.cameraPosition, -0.075f * this.blend);
        // Height eases toward distance at half the horizontal rate.
        this.startPos.z += (this.distance - this.startPos.z) * 0.075f * this.blend / 2.0f;
        // Clamping last keeps the eased position inside the pitch-derived bounds.
        this.viewBounds.clamp(this.startPos);
    }

    /**
     * Shares the modifier's start vector, so later moves of that vector are tracked without
     * calling follow again.
     */
    public void follow(final CameraModifier modifier) {
        this.target = modifier.getStart();
        this.blend = 1.0f;
    }

    /**
     * Rotates the vector in place by the camera angle using the cached sine and cosine, so stick
     * input matches the screen. At angle 0 it is skipped.
     */
    public void rotate(final Vector32 direction) {
        if (this.angle != 0.0f) {
            final float x = direction.x;
            direction.x = direction.x * this.cosAngle - direction.y * this.sinAngle;
            direction.y = x * this.sinAngle + direction.y * this.cosAngle;
        }
    }

    public float getAngle() {
        return this.angle;
    }

    public float getFov() {
        return this.fov;
    }

    public float getDistance() {
        return this.distance;
    }

    public Vector32 getTarget() {
        return this.target;
    }

    public void setOffset(float offset) {
        this.offset = offset;
        this.updateBounds();
    }

    public void setMargin(float margin) {
        this.margin = margin;
        this.updateBounds();
    }

    /**
     * amount scales the approach rate in update, so 0 freezes the camera and 1 is the normal rate.
     */
    public void followTarget(final Vector32 target, final float amount) {
        this.target = target;
        this.blend = amount;
    }

    public void setPosition(final Vector32 position) {
        this.startPos.copyFrom(position);
        this.viewBounds.clamp(this.startPos);
    }

    /**
     * Jumps straight to the target, clamped, with no easing.
     */
    public void refocus() {
        this.setPosition(this.getTarget());
    }

    /**
     * Rebuilds focusBounds around the anchor before clamping, so the result depends on the current
     * distance and angle.
     */
    public void clipTo(final Vector32 position, final Vector32 anchor, final int maskSize) {
        this.clipBounds(anchor, maskSize);
        this.focusBounds.clamp(position);
    }

    /**
     * Same extents as updateBounds, centred on the given point and shrunk by maskSize on every
     * side. With hor 10, ver 16 and maskSize 2 around (50, 50), x is limited to 42–58 and y to
     * 36–64.
     */
    protected void clipBounds(final Vector32 offset, final int maskSize) {
        final float projWidth = Math.abs(this.offset * this.cosAngle + this.sinAngle);
        final float projHeight = Math.abs(this.offset * this.sinAngle + this.cosAngle);
        final float verticalFOV = (float)(Math.tan(Math.toRadians(this.fov / 2.0f)) * this.distance);
        final float hor = projWidth * verticalFOV;
        final float ver = projHeight * verticalFOV;
        this.focusBounds.minX = offset.x - hor + maskSize;
        this.focusBounds.maxX = offset.x + hor - maskSize;
        this.focusBounds.minY = offset.y - ver + maskSize;
        this.focusBounds.maxY = offset.y + ver - maskSize;
    }
}
