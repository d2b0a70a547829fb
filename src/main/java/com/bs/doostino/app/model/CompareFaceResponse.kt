/*
 * Holds the outcome of a face comparison: a list of results, each pairing one source-image face
 * with the faces matched against it. Every face carries an age range, bounding box, gender,
 * landmarks and pose, and matches also carry a similarity. All types are immutable data classes
 * with no logic.
 */
package com.bs.doostino.app.model

data class CompareFaceResponse(
    val result: List<Result>
) {
    data class Result(
        val face_matches: List<FaceMatche>,
        val source_image_face: SourceImageFace
    ) {
        /**
         * Nested types here mirror SourceImageFace's field for field but are distinct types, so a
         * match's Box cannot be assigned to a source face without conversion.
         */
        data class FaceMatche(
            val age: Age,
            val box: Box,
            val gender: Gender,
            val landmarks: List<List<Int>>,
            val pose: Pose,
            val similarity: Double
        ) {
            data class Age(
                val high: Int,
                val low: Int,
                val probability: Double
            )

            /**
             * Width is x_max minus x_min, so x_min 40 and x_max 120 give 80; nothing enforces min
             * below max.
             */
            data class Box(
                val probability: Double,
                val x_max: Int,
                val x_min: Int,
                val y_max: Int,
                val y_min: Int
            )

            data class Gender(
                val probability: Double,
                val value: String
            )

            data class Pose(
                val pitch: Double,
                val roll: Double,
                val yaw: Double
            )
        }

        /**
         * Same shape as FaceMatche minus similarity.
         */
        data class SourceImageFace(
            val age: Age,
            val box: Box,
            val gender: Gender,
            val landmarks: List<List<Int>>,
            val pose: Pose
        ) {
            data class Age(
                val high: Int,
                val low: Int,
                val probability: Double
            )

            data class Box(
                val probability: Double,
                val x_max: Int,
                val x_min: Int,
                val y_max: Int,
                val y_min: Int
            )

            data class Gender(
                val probability: Double,
                val value: String
            )

            data class Pose(
                val pitch: Double,
                val roll: Double,
                val yaw: Double
            )
        }
    }
}
